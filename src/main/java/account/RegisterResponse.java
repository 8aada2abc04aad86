package account;

/**
 * The reply of a register or profile update call.
 */
public class RegisterResponse {
}
