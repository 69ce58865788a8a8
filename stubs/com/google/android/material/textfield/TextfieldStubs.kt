// Stand-in for Material's obfuscated text-field interface D_2.
package com.google.android.material.textfield

interface D_2
