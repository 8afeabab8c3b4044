/*
 * Receives an int code for the picked option; ChoiceClickListener sends 2 or 3.
 */
package app.pay.choice;

public interface ChoiceCallback {
    void onChoose(int choice);
}
