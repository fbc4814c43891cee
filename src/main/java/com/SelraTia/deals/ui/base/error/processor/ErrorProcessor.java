/*
 * Contract for one error strategy: canProcess selects it, process handles it.
 */
package com.SelraTia.deals.ui.base.error.processor;

public interface ErrorProcessor {

    boolean canProcess(Throwable throwable);
    void process(Throwable throwable);
}
