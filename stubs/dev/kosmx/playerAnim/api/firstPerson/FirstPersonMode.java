// Stand-in for playerAnimator (not the real library): how an animation shows in first person.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode { THIRD_PERSON_MODEL }
