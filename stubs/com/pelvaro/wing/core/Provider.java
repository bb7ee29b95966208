// Stand-in for the host.
package com.pelvaro.wing.core;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.SourceIOException;

public interface Provider extends Component {
	QueryResult findResources(Query query, Context uc) throws AccessTokenException, SourceIOException;
}
