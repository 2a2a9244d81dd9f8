// Stand-in for the aircraft's SDK (DJI MSDK 5.18, login info): the account signed in, if any.
package dji.v5.manager.account;

public class LoginInfo {
    private String account;
    private String token;
    private String userId;
    private boolean isValidToken;

    public LoginInfo(String account, String token, String userId) {
        this.account = account;
        this.token = token;
        this.userId = userId;
    }

    public LoginInfo() {
    }

    public void setValidToken(boolean valid) {
        isValidToken = valid;
    }

    public String getAccount() {
        return account;
    }

    public LoginState getLoginState() {
        return account != null && isValidToken ? LoginState.LOGGED_IN : LoginState.NOT_LOGGED_IN;
    }
}
