package app;

import app.calc.binding.BindingIds;

/**
 * The data binding variable ids under the name most of the code imports; every id is kept in
 * app.calc.binding.BindingIds.
 */
public class BR extends BindingIds {
}
