/*
 * Login form values set once; process starts as "login" and has no setter, so every instance is a
 * login post. Email and password are sent as given.
 */
package com.SelraTia.deals.data.api.server.model.auth;

/**
 * Form fields of the email login post to signup_login.php; process is always "login".
 */
public class LoginRequest {

    private String process = "login";

    private String email;

    private String password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getProcess() {
        return process;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
