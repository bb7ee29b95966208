// Stand-in for the host.
package com.pelvaro.wing;

public interface Component {
	String getComponentDescription();

	int getComponentVersionMajor();

	int getComponentVersionMinor();

	long getComponentRevision();

	String getComponentVendor();

	Component[] getChildComponents();

	void dispose();
}
