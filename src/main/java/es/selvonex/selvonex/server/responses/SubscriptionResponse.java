package es.selvonex.selvonex.server.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of the back office to a subscription checkout (payment/checkout_subscription.php).
 * The app does not read any of its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionResponse {
}
