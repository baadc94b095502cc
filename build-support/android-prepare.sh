#!/usr/bin/env bash
# Android resource/AAR step of the plain-Maven build (run by exec-maven-plugin at generate-sources).
#
#   android-prepare.sh BASEDIR BUILD_DIR
#
# Input : BASEDIR/src/main/java, less the files named in BASEDIR/build-support/excluded-sources.txt
#         BUILD_DIR/aars/*.aar       (main AARs, copied by maven-dependency-plugin:copy at initialize)
#         BUILD_DIR/aars-test/*.aar  (test-only AARs, e.g. androidx.test:monitor brought by Robolectric)
#         BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, [BASEDIR/src/main/assets]
# Output: BUILD_DIR/app-src/                      the sources both compilers build
#         BUILD_DIR/aar/<name>/                   unpacked AARs (res patched for Debian's aapt 1)
#         BUILD_DIR/classes, BUILD_DIR/test-classes  AAR classes.jar (+ libs/*.jar) contents
#         BUILD_DIR/generated-sources/r           R.java for the app and for every library package
#         BUILD_DIR/android/resources.ap_         compiled resources (app + libraries) for Robolectric
set -euo pipefail

base=${1:?basedir}
out=${2:?build dir}
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$aapt" >/dev/null || { echo "android-prepare: '$aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prepare: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

# The compiled tree: a copy of src/main/java without the excluded files, so that neither compiler
# (nor javac's source path) sees them.
src=$out/app-src
rm -rf "$src"; mkdir -p "$src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$out/all-sources.txt"
grep -v -e '^#' -e '^[[:space:]]*$' "$base/build-support/excluded-sources.txt" | sort -u > "$out/excluded-sources.sorted" || true
comm -23 "$out/all-sources.txt" "$out/excluded-sources.sorted" > "$out/app-sources.txt"
(cd "$base/src/main/java" && tar cf - -T "$out/app-sources.txt") | (cd "$src" && tar xf -)

unzip_to() { # unzip_to ZIP DIR
  mkdir -p "$2"
  if [ "${ANDROID_PREPARE_NO_UNZIP:-}" != 1 ] && command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# Debian's aapt is aapt 1 with framework attributes up to API 29; AARs are built by aapt2. Patch their res:
patch_res() {
  local res=$1
  [ -d "$res" ] || return 0
  # <id name="x"/> is aapt2-only syntax
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  # aapt 1 wants an id to exist before "@id/x" refers to it
  find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # qualifiers -v30 and up use attributes that framework-res.apk (API 29) lacks
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
}

res_args=()
packages=()
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)

unpack_aars() { # unpack_aars AAR_DIR CLASSES_DIR WITH_RES
  local dir=$1 classes=$2 with_res=$3 f name d pkg j
  [ -d "$dir" ] || return 0
  for f in "$dir"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    d=$out/aar/$name
    if [ ! -e "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"
      unzip_to "$f" "$d"
      patch_res "$d/res"
      touch "$d/.unpacked"
    fi
    [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$classes"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip_to "$j" "$classes"; done
    if [ "$with_res" = yes ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && packages+=("$pkg")
    fi
  done
}

mkdir -p "$out/aar" "$out/classes" "$out/test-classes"
unpack_aars "$out/aars" "$out/classes" yes
unpack_aars "$out/aars-test" "$out/test-classes" no
# The code imports R under the packages of its other versions too.
packages+=(com.obralix.coupon app)

gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$out/android"
extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

# App res first: aapt 1 gives the first -S that defines a resource precedence.
"$aapt" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  "${extra[@]}" \
  -I "$framework" \
  -J "$gen" \
  -F "$out/android/resources.ap_"

echo "android-prepare: $(wc -l < "$out/app-sources.txt") sources to compile; R classes for $app_package + ${#packages[@]} other packages; resources in $out/android/resources.ap_"
