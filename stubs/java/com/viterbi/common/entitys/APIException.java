// Stand-in for the maker's library com.viterbi.common (not served by any registry): a failed request.
package com.viterbi.common.entitys;

/**
 * A request that failed (no connection, an HTTP error status or an unreadable body); the message
 * says why.
 */
public class APIException extends RuntimeException {

    public APIException(String message) {
        super(message);
    }

    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
