package com.pelvaro.wing.core.clientproxyprovider;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.AppLaunchInfo;
import com.pelvaro.wing.AppLaunchParams;
import com.pelvaro.wing.CommonAppLaunchInfo;
import com.pelvaro.wing.ResourceUseException;
import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.config.ClientProxyPolicy;
import com.pelvaro.wing.config.GlobalConfiguration;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.mpssource.MPSLaunch;
import com.pelvaro.wing.types.Address;
import com.pelvaro.wing.types.AppAccessMethod;
import com.pelvaro.wing.types.ProxySpecification;

import java.util.HashMap;

/**
 * This class delegates the launch to the peer MPS launch, then applies <br>
 * the client proxy settings. <br>
 * <br>
 * The proxy is chosen by the client proxy policy depending on <br>
 * the client address.
 */
public class CPPLaunch implements MPSLaunch {
	private MPSLaunch mpslaunch;
	private ClientProxyPolicy policy;
	private GlobalConfiguration globalConf;

	/**
	 * Constructor
	 * 
	 * 
	 * @param mpslaunch
	 *            peer mps launch
	 * @param policy
	 *            client proxy policy
	 * @param globalConf
	 *            global configuration
	 */
	public CPPLaunch(MPSLaunch mpslaunch, ClientProxyPolicy policy,
			GlobalConfiguration globalConf) {
		if (mpslaunch == null || policy == null || globalConf == null)
			throw new IllegalArgumentException(
					"CPPLaunch: constructor cannot have null argument");

		this.mpslaunch = mpslaunch;
		this.policy = policy;
		this.globalConf = globalConf;
	}

	/**
	 * {@inheritDoc}
	 */
	public CommonAppLaunchInfo launch(HashMap args, Context ctx,
			AppLaunchParams parameters) throws AccessTokenException,
			SourceIOException, ResourceUseException {

		// Only the context is checked here; the peer launch runs before any proxy work, so a null
		// context fails before anything is launched.
		if (ctx == null)
			throw new IllegalArgumentException(
					"CPPLaunch: attempting to launch with null user context");

		// The peer launch runs first, and its result is the object that receives the proxy
		// setting.
		CommonAppLaunchInfo ai = mpslaunch.launch(args, ctx, parameters);
		// Whether a client-supplied address is used follows the global trust setting; the address
		// may be null.
		Address addr = ctx.getClientDeviceInfo().getAddress(
				globalConf.getTrustClientSuppliedAddresses());

		String clientAddr = null;
		if (addr != null)
			clientAddr = addr.toString();

		// The policy is evaluated even when no client address is known, in which case it gets
		// null.
		ProxySpecification ps = policy.evaluate(clientAddr);
		// Only remote launches get the proxy, and they need the peer to return an AppLaunchInfo
		// for this cast.
		if (parameters.getLaunchClientType().getAppAccessMethod() == AppAccessMethod.REMOTE) {
			((AppLaunchInfo)ai).setNetworkProxy(ps);
		}

		return ai;
	}
}
