/*
 * The private constructor makes Builder.build the only way to create one; it has no fields.
 */
package com.sellenor.sensi_macro.util.nativeTemplate

/**
 * The look that TemplateView gives its template; a built style keeps the template's own look.
 */
class NativeTemplateStyle private constructor() {

    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
