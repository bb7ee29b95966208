/*
 * Wraps a peer provider so that resources coming out of its queries launch with client proxy
 * settings. Queries go straight to the peer, and any resource that has a launch behavior gets that
 * behavior replaced by a CPPLaunch. The CPPLaunch wraps the original behavior and carries this
 * transformer's proxy policy and global configuration. The same QueryResult is returned with its
 * resources changed in place. The peer can be swapped later through setSource, but the policy and
 * configuration are fixed at construction.
 */
package com.pelvaro.wing.core.clientproxyprovider;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.config.ClientProxyPolicy;
import com.pelvaro.wing.config.GlobalConfiguration;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.Provider;
import com.pelvaro.wing.core.Query;
import com.pelvaro.wing.core.QueryResult;
import com.pelvaro.wing.core.Resource;
import com.pelvaro.wing.core.Transformer;
import com.pelvaro.wing.core.mpssource.MPSLaunch;

/**
 * Client Side Proxy Provider ensure the proper proxy setting is added in
 * mps launch client
 * 
 */
public class ClientProxyProvider implements Transformer {

	private static final String DESCRIPTION = "Client-side Proxy Transformer";

	private Provider provider;
	private ClientProxyPolicy policy;
	private GlobalConfiguration globalConf;

	public ClientProxyProvider(Provider provider, ClientProxyPolicy policy, GlobalConfiguration globalConf) {
		// All three are required because findResources and every CPPLaunch it creates use them
		// without null checks.
		if ( provider == null || policy == null || globalConf == null )
			throw new IllegalArgumentException(
					"ClientProxyProvider: Argument cannot be null");
		this.provider = provider;
		this.policy = policy;
		this.globalConf = globalConf;
	}

	/**
	 * {@inheritDoc}
	 */
	public QueryResult findResources(Query query, Context uc)
			throws AccessTokenException, SourceIOException {

		// get a handle to the query result
		QueryResult queryResult = provider.findResources(query, uc);
		
		// An empty resource array leaves the result untouched.
		for(int i=0; i<queryResult.getResources().length; i++) {
			Resource resource = queryResult.getResources()[i];
			// cast behavior to MPSLaunch
			MPSLaunch mpsLaunch = (MPSLaunch) resource.getBehavior("Citrix.MPS.Launch");
			// Resources without a launch behavior pass through unchanged.
			if (mpsLaunch != null) {
				// place peer behavior, with client proxy policy into CPPLaunch
				resource.setBehavior("Citrix.MPS.Launch",
						new CPPLaunch(mpsLaunch, policy, globalConf));
			}
		}

		return queryResult;
	}

	/**
	 * {@inheritDoc}
	 */
	public Provider getSource() {
		return provider;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setSource(Provider source) {
		// Keeps the non-null peer that findResources depends on.
		if (source == null) {
			throw new IllegalArgumentException(
					"Source provider must be non-null");
		}
		this.provider = source;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getComponentDescription() {
		return DESCRIPTION;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getComponentVersionMajor() {
		return 3;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getComponentVersionMinor() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public long getComponentRevision() {
		return 79110;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getComponentVendor() {
		return "Citrix Systems Inc.";
	}

	/**
	 * {@inheritDoc}
	 */
	public Component[] getChildComponents() {
		// Reports whichever peer is current, so it follows any setSource call.
		return new Component[] { provider };
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
	}
}
