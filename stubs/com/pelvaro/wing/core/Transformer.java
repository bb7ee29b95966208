// Stand-in for the host.
package com.pelvaro.wing.core;

public interface Transformer extends Provider {
	Provider getSource();

	void setSource(Provider source);
}
