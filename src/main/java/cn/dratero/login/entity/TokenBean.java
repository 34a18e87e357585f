/*
 * Mutable holder for a token string and an int timeout, with getters, setters and a toString that
 * quotes the token but not the timeout.
 */
package cn.dratero.login.entity;

public class TokenBean {
    private String token;
    private int timeout;

    public int getTimeout() {
        return timeout;
    }

    public String getToken() {
        return token;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TokenBean{" +
                "token='" + token + '\'' +
                ", timeout=" + timeout +
                '}';
    }
}
