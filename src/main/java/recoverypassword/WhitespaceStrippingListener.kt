package recoverypassword

private class WhitespaceStrippingListener(
    private val emailState: x2.v1_2<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Removes only the space character, not tabs or newlines; " a b" becomes "ab".
        emailState.value = text.replace(" ", "")
    }
}
