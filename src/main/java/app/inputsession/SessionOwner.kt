package app.inputsession

/** The request an input method session serves. */
interface SessionOwner
