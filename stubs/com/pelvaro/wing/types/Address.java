// Stand-in for the host.
package com.pelvaro.wing.types;

public class Address {
	private String text;

	public Address(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
