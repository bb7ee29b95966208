// Stand-in for the host.
package com.pelvaro.wing.config;

public class GlobalConfiguration {
	private boolean trustClientSuppliedAddresses;

	public GlobalConfiguration(boolean trustClientSuppliedAddresses) {
		this.trustClientSuppliedAddresses = trustClientSuppliedAddresses;
	}

	public boolean getTrustClientSuppliedAddresses() {
		return trustClientSuppliedAddresses;
	}
}
