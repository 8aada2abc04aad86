package model;

import account.RegisterResponse;

/**
 * The error body of a refused register call (its field errors), under the name the register
 * screen parses it with.
 */
public class RegisterErrorResponse extends RegisterResponse {
}
