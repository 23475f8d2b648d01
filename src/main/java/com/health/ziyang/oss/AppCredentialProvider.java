/*
 * Loads an OssToken asynchronously and passes either the token to success or an error message to
 * error.
 */
package com.health.ziyang.oss;

import com.health.ziyang.utils.FunctionCompat;

public interface AppCredentialProvider {

    void loadToken(FunctionCompat<OssToken> success, FunctionCompat<String> error);

}
