// Stand-in for the host.
package com.pelvaro.wing.types;

public class ProxySpecification {
	private String text;

	public ProxySpecification(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
