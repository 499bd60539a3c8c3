/*
 * Builds the contact message from the form's subject and text, adds the user, code and feedback
 * fields inherited from ContactUsActivity, and flags the message as medical.
 */
package es.selvonex.med.activities;

import es.selvonex.selvonex.activities.contact.ContactUsActivity;
import es.selvonex.selvonex.model.user.Contact;

public class LMContactUsActivity extends ContactUsActivity {

    protected @Override
    Contact getContact(String subject, String message){
        Contact contact = new Contact();
        contact.setSubject(subject);
        contact.setMessage(message);

        contact.setUser(user);
        contact.setCode(code);
        contact.setFeedback(feedback);

        // Every origin except from == 2 is marked as medical; for 2 the flag is left unset.
        if(from != 2){
            contact.setMedical(true);
        }
        return contact;
    }
}
