// Stand-in for the payments SDK's form elements (draw nothing).
package com.stripe.android.uicore.elements

import recorder.Calls

/**
 * Records each UI call's name and arguments in Calls.last instead of drawing fields or sections;
 * the other classes are empty.
 */
class AddressController
object AddressElementUIKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("AddressElementUIKt.a", a, b, c, d, e, f, g, h, i)
}
class FieldValidationMessage
class IdentifierSpec
class OTPElement
class PhoneNumberController
class RowController
object RowElementUIKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("RowElementUIKt.a", a, b, c, d, e, f, g, h, i)
}
class SameAsShippingElement
class SectionElement
object SectionElementUIKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("SectionElementUIKt.a", a, b, c, d, e, f, g, h, i)
}
class SectionFieldElement
object SectionFieldElementUIKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("SectionFieldElementUIKt.a", a, b, c, d, e, f, g, h, i)
}
object SectionUIKt {
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("SectionUIKt.f", a, b, c, d, e, f, g, h, i)
}
class TextFieldController
class TextFieldState
object TextFieldUIKt {
    @JvmStatic fun p(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("TextFieldUIKt.p", a, b, c, d, e, f, g, h, i)
}
