// Stand-in for the host.
package com.pelvaro.wing.core;

import java.util.HashMap;

public class Resource {
	private HashMap behaviors = new HashMap();

	public Object getBehavior(String name) {
		return behaviors.get(name);
	}

	public void setBehavior(String name, Object behavior) {
		behaviors.put(name, behavior);
	}
}
