/*
 * Sign-up values set once in the constructor. process starts as "signup" and has no setter, so the
 * same endpoint as login is told which action to take. Gender and name are sent unchecked, exactly
 * as the caller passes them.
 */
package com.SelraTia.deals.data.api.server.model.auth;

/**
 * Form fields of the email sign-up post to signup_login.php; process is always "signup".
 */
public class SignUpRequest {

    private String process = "signup";

    private String email;

    private String password;

    private String gender;

    private String name;

    public SignUpRequest(String email, String password, String gender, String name) {
        this.email = email;
        this.password = password;
        this.gender = gender;
        this.name = name;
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

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }
}
