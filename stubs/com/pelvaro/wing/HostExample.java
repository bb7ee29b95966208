// Stand-in for the host: loads the plug-in over the peer provider and launches what it finds.
// Arguments: the client's address, then the policy's rules as prefix=proxy.
package com.pelvaro.wing;

import com.pelvaro.wing.config.*;
import com.pelvaro.wing.core.*;
import com.pelvaro.wing.core.clientproxyprovider.*;
import com.pelvaro.wing.core.mpssource.*;
import com.pelvaro.wing.types.*;

import java.util.*;

public class HostExample {
	public static void main(String[] args) throws Exception {
		LinkedHashMap rules = new LinkedHashMap();
		for (int i = 1; i < args.length; i++) {
			String[] rule = args[i].split("=", 2);
			rules.put(rule[0], new ProxySpecification(rule[1]));
		}
		HashMap attributes = new HashMap();
		attributes.put("ClientProxyPolicy", new ClientProxyPolicy(rules, new ProxySpecification("direct")));
		Resource app = new Resource();
		MPSLaunch peerLaunch = (launchArgs, ctx, params) -> new AppLaunchInfo();
		app.setBehavior("Citrix.MPS.Launch", peerLaunch);
		Context ctx = new Context(new ClientDeviceInfo(null, new Address(args[0])));
		Resource[] found = new ClientProxyProviderFactory().createTransformer(new StaticEnvironmentAdaptor(),
				new PeerProvider(new Resource[] { app, new Resource() }), new GlobalConfiguration(false),
				attributes).findResources(new Query(), ctx).getResources();
		for (int i = 0; i < found.length; i++) {
			MPSLaunch launch = (MPSLaunch) found[i].getBehavior("Citrix.MPS.Launch");
			System.out.println("resource " + i + (launch == null ? ": no launch" : ": proxy "
					+ ((AppLaunchInfo) launch.launch(new HashMap(), ctx, new AppLaunchParams(
							new LaunchClientType(AppAccessMethod.REMOTE)))).getNetworkProxy()));
		}
	}
}
