// Stand-in for the host.
package com.pelvaro.wing;

public class ResourceUseException extends Exception {
}
