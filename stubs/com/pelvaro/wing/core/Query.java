// Stand-in for the host.
package com.pelvaro.wing.core;

public class Query {
}
