// Stand-in for the host.
package com.pelvaro.wing;

import com.pelvaro.wing.types.LaunchClientType;

public class AppLaunchParams {
	private LaunchClientType launchClientType;

	public AppLaunchParams(LaunchClientType launchClientType) {
		this.launchClientType = launchClientType;
	}

	public LaunchClientType getLaunchClientType() {
		return launchClientType;
	}
}
