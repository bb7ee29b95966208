// Stand-in for the host.
package com.pelvaro.wing.core;

public class QueryResult {
	private Resource[] resources;

	public QueryResult(Resource[] resources) {
		this.resources = resources;
	}

	public Resource[] getResources() {
		return resources;
	}
}
