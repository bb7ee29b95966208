/*
 * Builds a ClientProxyProvider around the given peer, with the policy taken from the attributes
 * map's ClientProxyPolicy entry.
 */
package com.pelvaro.wing.core.clientproxyprovider;

import com.pelvaro.wing.StaticEnvironmentAdaptor;
import com.pelvaro.wing.config.ClientProxyPolicy;
import com.pelvaro.wing.config.GlobalConfiguration;
import com.pelvaro.wing.core.Provider;
import com.pelvaro.wing.core.Transformer;
import com.pelvaro.wing.core.TransformerFactory;

import java.util.Map;

/**
 * TransformerFactory for Client Proxy Provider
 */
public class ClientProxyProviderFactory implements TransformerFactory {
	/**
	 * {@inheritDoc}
	 */
	public Transformer createTransformer(StaticEnvironmentAdaptor sea,
			Provider peer, GlobalConfiguration globalConf, Map attributes) {
		// A missing entry yields null, which the constructor rejects with
		// IllegalArgumentException.
		ClientProxyPolicy policy = (ClientProxyPolicy) attributes
				.get("ClientProxyPolicy");
		return new ClientProxyProvider(peer, policy, globalConf);
	}
}
