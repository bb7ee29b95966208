// Stand-in for the host's peer provider that the transformer sits over: it serves the resources it
// is given.
package com.pelvaro.wing.core;

import com.pelvaro.wing.Component;

public class PeerProvider implements Provider {
	private Resource[] resources;

	public PeerProvider(Resource[] resources) {
		this.resources = resources;
	}

	/**
	 * {@inheritDoc}
	 */
	public QueryResult findResources(Query query, Context uc) {
		return new QueryResult(resources);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getComponentDescription() {
		return "Peer provider";
	}

	/**
	 * {@inheritDoc}
	 */
	public int getComponentVersionMajor() {
		return 1;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getComponentVersionMinor() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public long getComponentRevision() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getComponentVendor() {
		return "host";
	}

	/**
	 * {@inheritDoc}
	 */
	public Component[] getChildComponents() {
		return new Component[0];
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
	}
}
