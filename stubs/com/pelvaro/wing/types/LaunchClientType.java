// Stand-in for the host.
package com.pelvaro.wing.types;

public class LaunchClientType {
	private AppAccessMethod appAccessMethod;

	public LaunchClientType(AppAccessMethod appAccessMethod) {
		this.appAccessMethod = appAccessMethod;
	}

	public AppAccessMethod getAppAccessMethod() {
		return appAccessMethod;
	}
}
