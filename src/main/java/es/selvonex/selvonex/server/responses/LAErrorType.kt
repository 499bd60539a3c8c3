/*
 * Six constants naming error categories; they carry no data or behavior.
 */
package es.selvonex.selvonex.server.responses

enum class LAErrorType {
    NO_CONNECTION,
    SERVER_ERROR,
    PLUS_USER,
    NOT_ELIGIBLE,
    EXPIRED_DATE,
    UNKNOWN
}
