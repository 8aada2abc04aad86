/*
 * Pairs a status with optional data for a profile update. error() builds the ERROR case for a
 * RegisterResponse, while SUCCESS and LOADING results are made with the constructor.
 */
package network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.RegisterResponse;

public final class ProfileUpdateResult<T>
{
    public enum ProfileUpdateStatus
    {
        SUCCESS,
        ERROR,
        LOADING
    }

    public final @NonNull
    ProfileUpdateStatus status;
    /**
     * May be null in any status, including ERROR.
     */
    public final @Nullable
    T data;

    public ProfileUpdateResult(@NonNull ProfileUpdateStatus status, @Nullable T data)
    {
        this.status = status;
        this.data = data;
    }

    public static ProfileUpdateResult<RegisterResponse> error(@Nullable RegisterResponse data)
    {
        return new ProfileUpdateResult<>(ProfileUpdateStatus.ERROR, data);
    }
}
