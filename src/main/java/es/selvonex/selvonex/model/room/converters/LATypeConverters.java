package es.selvonex.selvonex.model.room.converters;

/**
 * Type converters declared on SelvoNexDatabase. The tables keep dates as epoch longs and lists as JSON strings
 * through the per-entity converters (BaseConverter subclasses), so no column needs one of these.
 */
public class LATypeConverters {
}
