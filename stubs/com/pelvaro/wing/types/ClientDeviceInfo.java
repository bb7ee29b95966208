// Stand-in for the host.
package com.pelvaro.wing.types;

public class ClientDeviceInfo {
	private Address suppliedAddress;
	private Address observedAddress;

	public ClientDeviceInfo(Address suppliedAddress, Address observedAddress) {
		this.suppliedAddress = suppliedAddress;
		this.observedAddress = observedAddress;
	}

	public Address getAddress(boolean trustClientSupplied) {
		return trustClientSupplied && suppliedAddress != null ? suppliedAddress : observedAddress;
	}
}
