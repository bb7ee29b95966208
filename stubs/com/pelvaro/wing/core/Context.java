// Stand-in for the host.
package com.pelvaro.wing.core;

import com.pelvaro.wing.types.ClientDeviceInfo;

public class Context {
	private ClientDeviceInfo clientDeviceInfo;

	public Context(ClientDeviceInfo clientDeviceInfo) {
		this.clientDeviceInfo = clientDeviceInfo;
	}

	public ClientDeviceInfo getClientDeviceInfo() {
		return clientDeviceInfo;
	}
}
