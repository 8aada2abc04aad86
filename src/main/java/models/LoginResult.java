package models;

import account.RegisterResponse;

/**
 * The reply of the login call, under the name the login view model's result LiveData uses.
 */
public class LoginResult extends RegisterResponse {
}
