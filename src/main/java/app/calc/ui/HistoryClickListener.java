/*
 * Callback run when a history row is tapped, given its position and Contact.
 */
package app.calc.ui;

import app.data.Contact;

public interface HistoryClickListener {
   void clickHistory(int position,Contact contact);
}
