#!/usr/bin/env bash
# Merges the app's res/ with the res/ of every unpacked AAR, writes R.java for the app's packages and
# every AAR package, and a binary resource apk for Robolectric. Also unzips each AAR's classes.jar
# (and libs/*.jar) into the class output directory so javac/kotlinc and surefire see them.
# Args: <basedir> <build dir> <extra app packages, colon separated> <framework-res apk for -I>
set -euo pipefail
base=$1; out=$2; app_pkgs=$3; fw=$4
aars=$out/aars; aars_test=$out/aars-test
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$out/classes" "$out/test-classes"

# 0. unzip each copied .aar into its own dir (maven-dependency-plugin has no 'aar' unarchiver)
unpack() { # <dir of .aar files> <dest>
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do [ -f "$f" ] && unzip -qo "$f" -d "$2/$(basename "$f" .aar)"; done; return 0
}
unpack "$out/aar-files" "$aars"
[ -d "$out/aar-files-test" ] && unpack "$out/aar-files-test" "$aars_test"

# 0b. make aapt2-era AAR values readable by aapt v1 (only the copies under target/ are touched)
#   <id name="x"/>                      -> <item type="id" name="x"/>   (aapt1: "Found tag id where item is expected")
#   <attr format="f" name="android:x"/> -> <attr name="android:x"/>     (aapt1: "Attribute "android:x" has already been defined")
#   <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction">  (aapt1: "Fraction types not allowed")
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
#   "@id/x" in layouts -> "@+id/x"  (aapt1: forward reference: "No resource found that matches the given name (at 'checkedButton' with value '@id/...')")
find "$aars" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# 1. classes: classes.jar + libs/*.jar of every AAR; keep META-INF/*.kotlin_module (Kotlin finds top-level funs like viewModelScope through them) (main scope -> classes, test scope -> test-classes)
jars() { # <dir of unpacked AARs> <class dir>
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  done; return 0
}
jars "$aars" "$out/classes"
[ -d "$aars_test" ] && jars "$aars_test" "$out/test-classes"
rm -f "$out"/classes/META-INF/MANIFEST.MF "$out"/test-classes/META-INF/MANIFEST.MF

# 2. resources: app res first (wins), then each AAR's res as overlay
sargs=(-S "$base/src/main/res")
pkgs=$app_pkgs
for d in "$aars"/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] || continue   # no res: its code reads no R
  sargs+=(-S "${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" "${assets[@]}" \
  -I "$fw" \
  -J "$gen" --extra-packages "${pkgs#:}" \
  -F "$out/resources.ap_"
echo "aapt: $(( ${#sargs[@]} / 2 )) res dirs, R in $(tr ':' '\n' <<<"${pkgs#:}" | sort -u | wc -l) packages -> $out/resources.ap_"
