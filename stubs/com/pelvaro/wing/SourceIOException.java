// Stand-in for the host.
package com.pelvaro.wing;

public class SourceIOException extends Exception {
}
