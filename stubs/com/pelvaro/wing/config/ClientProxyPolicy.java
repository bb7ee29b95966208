// Stand-in for the host.
package com.pelvaro.wing.config;

import com.pelvaro.wing.types.ProxySpecification;

import java.util.LinkedHashMap;
import java.util.Map;

/** Ordered rules of address prefix to proxy: the first match wins, else the default. */
public class ClientProxyPolicy {
	private LinkedHashMap rules;
	private ProxySpecification defaultProxy;

	public ClientProxyPolicy(LinkedHashMap rules, ProxySpecification defaultProxy) {
		this.rules = rules;
		this.defaultProxy = defaultProxy;
	}

	public ProxySpecification evaluate(String clientAddr) {
		if (clientAddr != null)
			for (Object o : rules.entrySet()) {
				Map.Entry rule = (Map.Entry) o;
				if (clientAddr.startsWith((String) rule.getKey()))
					return (ProxySpecification) rule.getValue();
			}
		return defaultProxy;
	}
}
