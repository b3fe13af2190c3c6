// Stand-in for the hospital's API server (tests only): a refusal, sent back as ret_code / ret_info.
package hospital.server;

public class ApiError extends Exception {
    public final int code;

    public ApiError(String message) {
        this(500, message);
    }

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
