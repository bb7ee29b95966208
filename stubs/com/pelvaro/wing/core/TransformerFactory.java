// Stand-in for the host.
package com.pelvaro.wing.core;

import com.pelvaro.wing.StaticEnvironmentAdaptor;
import com.pelvaro.wing.config.GlobalConfiguration;

import java.util.Map;

public interface TransformerFactory {
	Transformer createTransformer(StaticEnvironmentAdaptor sea, Provider peer,
			GlobalConfiguration globalConf, Map attributes);
}
