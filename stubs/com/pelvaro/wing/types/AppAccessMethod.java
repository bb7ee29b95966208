// Stand-in for the host.
package com.pelvaro.wing.types;

public enum AppAccessMethod {
	REMOTE, LOCAL
}
