/*
 * Pairs a validator form with a count of pending paths as a Jackson-mapped JSON object, created
 * empty and then filled by setters, or built in one step.
 */
package es.selvonex.selvonex.server;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm;

/**
 * Unknown incoming fields are ignored; a null form is left out on output, while the int count is
 * always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormValidatorPendingPathResponse{

    private LAValidatorForm form;
    private int nPendingPaths;

    public FormValidatorPendingPathResponse(){
        super();
    }

    public FormValidatorPendingPathResponse(LAValidatorForm form, int nPendingPaths) {
        this.form = form;
        this.nPendingPaths = nPendingPaths;
    }

    public LAValidatorForm getForm() {
        return form;
    }

    public void setForm(LAValidatorForm form) {
        this.form = form;
    }

    public int getnPendingPaths() {
        return nPendingPaths;
    }

    public void setnPendingPaths(int nPendingPaths) {
        this.nPendingPaths = nPendingPaths;
    }
}
