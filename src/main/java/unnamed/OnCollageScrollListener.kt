package unnamed

/** Listens to the collage shop's side bar (the touched section scrolls the template grid). */
interface OnCollageScrollListener
