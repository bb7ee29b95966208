// Stand-in for the host.
package com.pelvaro.wing;

import com.pelvaro.wing.types.ProxySpecification;

public class AppLaunchInfo extends CommonAppLaunchInfo {
	private ProxySpecification networkProxy;

	public void setNetworkProxy(ProxySpecification networkProxy) {
		this.networkProxy = networkProxy;
	}

	public ProxySpecification getNetworkProxy() {
		return networkProxy;
	}
}
