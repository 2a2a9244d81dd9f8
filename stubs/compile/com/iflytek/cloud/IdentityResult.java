// Stand-in for the iFlytek SDK's IdentityResult (its face verification cloud is not served by any
// registry): the verification's answer, a JSON text.
package com.iflytek.cloud;

public class IdentityResult {
    private final String resultString;

    public IdentityResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
