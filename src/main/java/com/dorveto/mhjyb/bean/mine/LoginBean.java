package com.dorveto.mhjyb.bean.mine;

/**
 * The signed-in user: the token the server knows them by, and their id.
 */
public class LoginBean {

    /**
     * The TOKEN interceptor sends whatever is kept under the preference "token".
     */
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
