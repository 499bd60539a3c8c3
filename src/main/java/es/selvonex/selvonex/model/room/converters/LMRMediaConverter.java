package es.selvonex.selvonex.model.room.converters;

/**
 * Media type converter declared on SelvoNexDatabase; no table of the current schema has a media column.
 */
public class LMRMediaConverter {
}
