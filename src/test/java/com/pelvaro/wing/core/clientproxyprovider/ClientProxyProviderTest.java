/*
 * Tests that the factory builds a transformer over the peer provider only when the attributes hold
 * a ClientProxyPolicy. The transformer is expected to wrap each resource's launch behaviour so
 * that it runs the peer launch first, then sets the proxy the policy picks. The helpers build on
 * each other: load builds the transformer, wrapped takes the wrapped launch from a one-resource
 * peer, and proxy runs that launch and reads the proxy back.
 */
package com.pelvaro.wing.core.clientproxyprovider;

import static org.junit.Assert.*;

import com.pelvaro.wing.*;
import com.pelvaro.wing.config.*;
import com.pelvaro.wing.core.*;
import com.pelvaro.wing.core.mpssource.*;
import com.pelvaro.wing.types.*;

import java.util.*;

import org.junit.Test;

public class ClientProxyProviderTest {
	private static final String LAUNCH = "Citrix.MPS.Launch";
	private static final ProxySpecification INNER = new ProxySpecification("socks:inner:1080");
	private static final ProxySpecification DEFAULT = new ProxySpecification("direct");
	private static final Address INSIDE = new Address("10.1.2.3");
	private static final Address OUTSIDE = new Address("192.168.0.9");
	/**
	 * Counts calls to the peer launch made in wrapped; JUnit 4 makes a new instance for each test,
	 * so it starts at zero in every test.
	 */
	private int peerLaunches;

	private Transformer load(boolean trust, Resource... served) {
		LinkedHashMap rules = new LinkedHashMap();
		rules.put("10.", INNER);
		HashMap attributes = new HashMap();
		attributes.put("ClientProxyPolicy", new ClientProxyPolicy(rules, DEFAULT));
		// The environment adaptor is null, so these tests pass only if createTransformer never
		// needs it.
		return new ClientProxyProviderFactory().createTransformer(null, new PeerProvider(served),
				new GlobalConfiguration(trust), attributes);
	}

	private MPSLaunch wrapped(boolean trust) throws Exception {
		Resource resource = new Resource();
		MPSLaunch peerLaunch = (args, ctx, params) -> {
			peerLaunches++;
			return new AppLaunchInfo();
		};
		resource.setBehavior(LAUNCH, peerLaunch);
		// The peer serves just this resource, so index 0 is the transformer's copy of it, and its
		// launch behaviour should be the wrapper, not peerLaunch.
		return (MPSLaunch) load(trust, resource).findResources(new Query(), null).getResources()[0]
				.getBehavior(LAUNCH);
	}

	private Object proxy(boolean trust, Address supplied, Address observed, AppAccessMethod method)
			throws Exception {
		Context ctx = new Context(new ClientDeviceInfo(supplied, observed));
		AppLaunchParams params = new AppLaunchParams(new LaunchClientType(method));
		return ((AppLaunchInfo) wrapped(trust).launch(null, ctx, params)).getNetworkProxy();
	}

	@Test
	public void loadsOverThePeerOnlyWithAPolicy() {
		// load with no resources passes a null array to the peer; only the source link is checked
		// here.
		assertTrue(load(false).getSource() instanceof PeerProvider);
		// An attributes map with no ClientProxyPolicy must be rejected.
		assertThrows(IllegalArgumentException.class, () -> new ClientProxyProviderFactory()
				.createTransformer(null, new PeerProvider(null), new GlobalConfiguration(false), new HashMap()));
	}

	@Test
	public void wrapsLaunchBehavioursAndLeavesOtherResources() throws Exception {
		assertTrue(wrapped(false) instanceof CPPLaunch);
		Resource plain = new Resource();
		// A resource with no launch behaviour comes back as the same object and gains none.
		assertSame(plain, load(false, plain).findResources(new Query(), null).getResources()[0]);
		assertNull(plain.getBehavior(LAUNCH));
	}

	@Test
	public void launchesThenGivesRemoteLaunchesTheProxyForTheTrustedAddress() throws Exception {
		// Trust on: the supplied INSIDE address is used and matches "10.", giving INNER.
		assertSame(INNER, proxy(true, INSIDE, OUTSIDE, AppAccessMethod.REMOTE));
		// Trust off: the observed OUTSIDE address is used, matches no rule, and gives DEFAULT.
		assertSame(DEFAULT, proxy(false, INSIDE, OUTSIDE, AppAccessMethod.REMOTE));
		assertSame(DEFAULT, proxy(true, null, null, AppAccessMethod.REMOTE));
		// A LOCAL launch gets no proxy, even though INSIDE would match a rule.
		assertNull(proxy(false, null, INSIDE, AppAccessMethod.LOCAL));
		// Each of the four calls ran the peer launch once, including the LOCAL one.
		assertEquals(4, peerLaunches);
		MPSLaunch launch = wrapped(false);
		assertThrows(IllegalArgumentException.class, () -> launch.launch(null, null, null));
		// Still four, so null arguments are rejected before the peer launch is reached.
		assertEquals(4, peerLaunches);
	}

	@Test
	public void setSourceRedirectsQueriesAndTheChildComponent() throws Exception {
		Transformer transformer = load(false);
		Resource[] other = { new Resource() };
		PeerProvider source = new PeerProvider(other);
		transformer.setSource(source);
		// The array the new source serves comes back as the same array, so queries now go to that
		// source.
		assertSame(other, transformer.findResources(new Query(), null).getResources());
		assertArrayEquals(new Object[] { source }, transformer.getChildComponents());
		assertThrows(IllegalArgumentException.class, () -> transformer.setSource(null));
	}
}
