// Stand-in for the host.
package com.pelvaro.wing.core.mpssource;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.AppLaunchParams;
import com.pelvaro.wing.CommonAppLaunchInfo;
import com.pelvaro.wing.ResourceUseException;
import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.core.Context;

import java.util.HashMap;

public interface MPSLaunch {
	CommonAppLaunchInfo launch(HashMap args, Context ctx, AppLaunchParams parameters)
			throws AccessTokenException, SourceIOException, ResourceUseException;
}
